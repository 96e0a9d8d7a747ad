// Stand-in of GeckoLib's AnimationController: keeps its name and the animation last set on it;
// GeckoLib's keyframes are not rebuilt.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public final String name;
    public AnimationBuilder currentAnimation;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        // The animatable, transition length and predicate are ignored, so the predicate is never
        // tested, unlike in GeckoLib.
        this.name = name;
    }

    public void registerSoundListener(ISoundListener<T> listener) {}

    public void setAnimation(AnimationBuilder builder) {
        currentAnimation = builder;
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    public interface ISoundListener<A extends IAnimatable> {
        void playSound(SoundKeyframeEvent<A> event);
    }
}
