// Stand-in for Minecraft's client, with Options and LevelRenderer folded in.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    public Player f_91074_;
    public final Options f_91066_ = new Options();
    public final LevelRenderer f_91060_ = new LevelRenderer();

    public static Minecraft m_91087_() { return INSTANCE; }

    public static class Options {
        private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12), simulationDistance = new OptionInstance<>(12);
        private final OptionInstance<CloudStatus> cloudStatus = new OptionInstance<>(CloudStatus.FANCY);

        public OptionInstance<Integer> m_231984_() { return renderDistance; }

        public OptionInstance<Integer> m_232001_() { return simulationDistance; }

        public OptionInstance<CloudStatus> m_232050_() { return cloudStatus; }
    }

    public static class OptionInstance<T> {
        private T value;

        OptionInstance(T value) { this.value = value; }

        public T m_231551_() { return value; }

        /**
         * Stores any value as given, with none of the game's range check or change callback.
         */
        public void m_231514_(T value) { this.value = value; }
    }

    /** Nothing is drawn: it counts the updates asked for. */
    public static class LevelRenderer {
        public int updatesAsked;

        public void m_109826_() { updatesAsked++; }
    }
}
