// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public static int held;
    private final int key;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this.key = key; }

    /**
     * Down only while the static held equals this key; unlike Minecraft, no real input is read.
     */
    public boolean m_90857_() { return key == held; }
}
