package com.priviro.masterphotoshopcc;

/**
 * One row of the topics screen: the title of a topic.
 */
public class CardObjectNew {
    private String name;

    public CardObjectNew(String name) {
        this.name = name;
    }

    /**
     * TopicsActivity passes this title to InfoActivity as the Detail extra.
     */
    public String getName() {
        return name;
    }
}
