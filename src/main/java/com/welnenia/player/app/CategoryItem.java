/*
 * Holds one category: its name, its channels and a count.
 */
package com.welnenia.player.app;

import java.util.List;

public class CategoryItem {

    public String name;

    public List<Channel> channels;

    public int count;
}
