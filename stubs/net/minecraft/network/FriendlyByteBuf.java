// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(64);
    private int read;

    private int readInt() { return bytes.getInt((read += 4) - 4); }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Writes three ints; Minecraft packs a position into one long.
        bytes.putInt(pos.x()).putInt(pos.y()).putInt(pos.z());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    public FriendlyByteBuf m_130068_(Enum<?> value) { bytes.putInt(value.ordinal()); return this; }

    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readInt()]; }
}
