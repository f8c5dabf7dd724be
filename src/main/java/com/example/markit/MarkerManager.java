/*
 * Keeps the client's markers in one shared static list. addMarker appends and evicts the oldest
 * entry, and getActiveMarkers drops expired entries before returning a copy.
 */
package com.example.markit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;

public class MarkerManager {
    public static class Marker {
        public final BlockPos pos;
        public final long created;
        public final ChatFormatting color;

        public Marker(BlockPos pos, ChatFormatting color) {
            this.pos = pos;
            this.created = System.currentTimeMillis();
            this.color = color;
        }
    }

    private static final List<Marker> markers = new ArrayList<>();
    private static final int MAX_MARKERS = 2;
    private static final long LIFETIME = 30_000; // 30 sekund

    public static void addMarker(BlockPos pos, ChatFormatting color) {
        // With MAX_MARKERS at 2, adding C to [A, B] removes A at index 0 and leaves [B, C].
        if (markers.size() >= MAX_MARKERS) {
            markers.remove(0);
        }
        markers.add(new Marker(pos, color));
    }

    public static List<Marker> getActiveMarkers() {
        long now = System.currentTimeMillis();
        Iterator<Marker> it = markers.iterator();
        while (it.hasNext()) {
            Marker m = it.next();
            // Expiry happens only here, when markers are read; a marker exactly 30000 ms old is
            // still kept.
            if (now - m.created > LIFETIME) {
                it.remove();
            }
        }
        return new ArrayList<>(markers);
    }
}
