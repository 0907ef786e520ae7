/*
 * Plain mutable record with public fields and no logic; place coordinates are kept as strings,
 * while years are ints.
 */
package model;

/** One poet of json/ganjor_bio.json; loaded is 1 once an element matched. */
public final class BioItem {
    public int id;
    public int pinOrder;
    public String name;
    public String nickname;
    public String description;
    public String imageUrl;
    public String birthPlace;
    public String deathPlace;
    public int birthYear;
    public int deathYear;
    public String birthPlaceLatitude;
    public String birthPlaceLongitude;
    public String deathPlaceLatitude;
    public String deathPlaceLongitude;
    public int loaded;
}
