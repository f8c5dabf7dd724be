// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

public class TickEvent {
    /**
     * No phase here; Forge fires START and END.
     */
    public static class ClientTickEvent extends TickEvent {}
}
