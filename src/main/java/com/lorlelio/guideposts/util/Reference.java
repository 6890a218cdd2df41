/*
 * Holds the mod's constant identifiers, the fully qualified proxy class names, and the fixed list
 * of blocks whose positions the chunk scanner records in saved data.
 */
package com.lorlelio.guideposts.util;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class Reference 
{
	
	public static final String MOD_ID = "tcguideposts";
	public static final String NAME = "GuidePosts";
	public static final String VERSION = "1.2";
	public static final String ACCEPTED_VERSIONS = "[1.12.2]";
	/**
	 * The proxy classes are named only by these strings, so renaming or moving either class means
	 * changing this value too.
	 */
	public static final String CLIENT_PROXY_CLASS = "com.lorlelio.guideposts.proxy.ClientProxy";
	public static final String COMMON_PROXY_CLASS = "com.lorlelio.guideposts.proxy.CommonProxy";
	

	/**
	 * An entry's index is its key into ModWorldSavedData.blockOccurrences, and each block's
	 * unlocalized name forms its NBT keys. Reordering, inserting or removing entries therefore
	 * moves saved positions onto other blocks. The scanner stops at the first match, so a repeated
	 * entry would fill only the earlier list.
	 */
	public static final Block[] watchedBlocks = {Blocks.field_150467_bQ,Blocks.field_150324_C,Blocks.field_150342_X
	,Blocks.field_150382_bo,Blocks.field_150462_ai,Blocks.field_150482_ag,Blocks.field_150412_bA
	,Blocks.field_150365_q,Blocks.field_150381_bn,Blocks.field_150378_br,Blocks.field_150477_bB
	,Blocks.field_150458_ak,Blocks.field_150460_al,Blocks.field_150359_w,Blocks.field_150410_aZ
	,Blocks.field_150426_aN,Blocks.field_185774_da,Blocks.field_150411_aY,Blocks.field_150366_p
	,Blocks.field_150454_av,Blocks.field_150468_ap,Blocks.field_150369_x,Blocks.field_150474_ac
	,Blocks.field_150344_f,Blocks.field_150469_bN,Blocks.field_150423_aK,Blocks.field_150427_aO
	,Blocks.field_150486_ae,Blocks.field_150352_o,Blocks.field_150372_bz,Blocks.field_150417_aV
	,Blocks.field_150335_W,Blocks.field_150479_bC,Blocks.field_150415_aT,Blocks.field_180394_cL
	,Blocks.field_150343_Z,Blocks.field_180398_cJ,Blocks.field_192428_dC,Blocks.field_150340_R
	,Blocks.field_150440_ba,Blocks.field_150367_z,Blocks.field_150442_at,Blocks.field_150488_af
	,Blocks.field_150385_bj,Blocks.field_150323_B};
	
	
}
