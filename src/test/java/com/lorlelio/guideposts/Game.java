package com.lorlelio.guideposts;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Boots the mod once through the stand-in game's own loading code, as the game loads it, and runs
 * typed commands in a fresh world.
 */
public class Game 
{
	
	public static final String LOADING = capture(() -> net.minecraft.client.main.Main.load(new String[] {"--lang", "de_de", "target/classes"}));
	
	public static void newWorld()
	{
		net.minecraft.client.main.Main.openWorld();
	}
	
	public static String run(String... lines)
	{
		return capture(() -> {
			for (String line : lines)
			{
				net.minecraft.client.main.Main.execute(line);
			}
		});
	}
	
	interface Action
	{
		void run() throws Exception;
	}
	
	private static String capture(Action action)
	{
		PrintStream old = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try
		{
			action.run();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			System.setOut(old);
		}
		return buffer.toString();
	}

}
