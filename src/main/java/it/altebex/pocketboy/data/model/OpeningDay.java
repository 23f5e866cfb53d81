package it.altebex.pocketboy.data.model;

import org.parceler.Parcel;

/**
 * One entry of a shop's "opening-days"; no caller reads any of its fields.
 */
@Parcel
public class OpeningDay {
}
