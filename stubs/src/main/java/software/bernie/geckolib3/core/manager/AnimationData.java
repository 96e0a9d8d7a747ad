// Stand-in of GeckoLib's AnimationData: the controllers of one animatable, by name.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    private final HashMap<String, AnimationController> controllers = new HashMap<>();

    public void addAnimationController(AnimationController controller) {
        controllers.put(controller.name, controller);
    }

    public HashMap<String, AnimationController> getAnimationControllers() {
        return controllers;
    }
}
