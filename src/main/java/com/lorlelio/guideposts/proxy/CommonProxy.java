/*
 * Proxy whose item renderer registration hook has an empty body, so calling it does nothing.
 */
package com.lorlelio.guideposts.proxy;

import net.minecraft.item.Item;

public class CommonProxy 
{
	
	public void registerItemRenderer(Item item, int meta, String id)
	{
		
	}

}
