// Stand-in for Forge's fog events.
package net.minecraftforge.client.event;

public class ViewportEvent extends net.minecraftforge.eventbus.api.Event {

    public static class RenderFog extends ViewportEvent {
        public float near, far;

        /**
         * Takes only the distances; the game's event also carries the camera, the fog mode and the
         * fog shape.
         */
        public RenderFog(float near, float far) { this.near = near; this.far = far; }

        public void setNearPlaneDistance(float near) { this.near = near; }

        public void setFarPlaneDistance(float far) { this.far = far; }
    }

    public static class ComputeFogColor extends ViewportEvent {
        private float red, green, blue;

        public ComputeFogColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }

        public float getRed() { return red; }

        public void setRed(float red) { this.red = red; }

        public float getGreen() { return green; }

        public void setGreen(float green) { this.green = green; }

        public float getBlue() { return blue; }

        public void setBlue(float blue) { this.blue = blue; }
    }
}
