// Stand-in of GeckoLib's sound keyframe event.
package software.bernie.geckolib3.core.event;

/**
 * GeckoLib's event carries the sound name; this one is empty.
 */
public class SoundKeyframeEvent<T> {}
