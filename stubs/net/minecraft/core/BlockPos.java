// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    /**
     * Not a subtype of BlockPos here, unlike Minecraft's MutableBlockPos, which extends BlockPos.
     */
    public static class MutableBlockPos {
        private int x, y, z;

        public void m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

        public BlockPos m_7949_() { return new BlockPos(x, y, z); }
    }
}
