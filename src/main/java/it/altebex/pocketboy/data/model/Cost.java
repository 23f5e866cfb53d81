package it.altebex.pocketboy.data.model;

/**
 * Answer of the order costs call; no caller reads any of its fields.
 */
public class Cost {
}
