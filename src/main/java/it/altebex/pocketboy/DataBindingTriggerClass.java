/*
 * Declares an empty public class with no fields or methods.
 */
package it.altebex.pocketboy;

public class DataBindingTriggerClass {
}
