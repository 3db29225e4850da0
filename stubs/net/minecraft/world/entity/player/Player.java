// Stand-in for Minecraft: a message is printed as the action bar shows it.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    /**
     * Public fields here; Minecraft's Player keeps equipment in its inventory.
     */
    public ItemStack mainHand;
    public boolean crouching;

    public ItemStack m_21205_() { return mainHand; }

    public boolean m_6047_() { return crouching; }

    public void m_5661_(Component message, boolean actionBar) { System.out.println(message.text()); }

    public void m_21190_(InteractionHand hand) { }
}
