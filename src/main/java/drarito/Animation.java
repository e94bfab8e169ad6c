package drarito;

/**
 * Frame-rate independent easing. tick() runs once after each rendered frame and measures the time
 * since the one before it.
 */
public class Animation {
	private static long lastTick = System.nanoTime();
	private static double frames = 0;

	public static void tick() {
		long now = System.nanoTime();
		// Counted in frames of 1/60 s; at 30 frames per second each frame counts as 2.
		frames = (now - lastTick) / (1000000000D / 60);
		lastTick = now;
	}

	/**
	 * The value multiplied by the factor once for every 1/60 s frame between the two latest ticks.
	 */
	public static double animate(double value, double factor) {
		return value * Math.pow(factor, frames);
	}
}
