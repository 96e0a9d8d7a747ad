// Stand-in of GeckoLib's AnimationBuilder: the animations to play, by name, in order.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public final List<String> animationNames = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, boolean loop) {
        // The loop flag is dropped, where GeckoLib keeps it with each animation.
        animationNames.add(animationName);
        return this;
    }
}
