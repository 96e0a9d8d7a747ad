// Stand-in of GeckoLib's IAnimatable: something that registers animation controllers.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.AnimationData;

/**
 * GeckoLib's interface also declares getFactory; this one asks only for registerControllers.
 */
public interface IAnimatable {
    void registerControllers(AnimationData data);
}
