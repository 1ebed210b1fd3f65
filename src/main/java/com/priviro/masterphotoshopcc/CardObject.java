package com.priviro.masterphotoshopcc;

/**
 * One card of the start screen: a topic name and the drawable shown as its thumbnail.
 */
public class CardObject {
    private String name;
    /**
     * A drawable resource id, stored as given; nothing is loaded here.
     */
    private int thumbnail;

    public CardObject(String name, int thumbnail) {
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
