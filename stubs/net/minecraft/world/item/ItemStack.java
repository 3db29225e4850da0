// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
    private final int maxDamage;
    private final Block rightFor;
    private int damage;

    public ItemStack(int maxDamage, Block rightFor) { this.maxDamage = maxDamage; this.rightFor = rightFor; }

    /**
     * Right only for the very Block given to the constructor; Minecraft asks the item instead.
     */
    public boolean m_41735_(BlockState state) { return state.m_60734_() == rightFor; }

    public int m_41773_() { return damage; }

    public int m_41776_() { return maxDamage; }

    /**
     * Unlike Minecraft, this skips creative, unbreakable and enchantment checks and never shrinks
     * the stack, so every call at or past max damage runs onBroken again.
     */
    public void m_41622_(int amount, Player player, Consumer<Player> onBroken) {
        damage += amount;
        if (damage >= maxDamage) onBroken.accept(player);
    }
}
