// Stand-in for LWJGL's org.lwjgl.input.Keyboard: the keys held down, set by the start's 'key' command.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard
{
  public static final int KEY_LCONTROL = 29;
  public static final int KEY_RCONTROL = 157;

  public static final Set<Integer> pressed = new HashSet<>();

  public static boolean isKeyDown(int key) { return pressed.contains(key); }
}
