package com.lorlelio.guideposts.init;

import com.lorlelio.guideposts.items.SignBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ModItems 
{
	
	/**
	 * Declared first: the item constructors add themselves to this list.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	public static final SignBase GUIDEPOST = new SignBase("guidepost");

}
