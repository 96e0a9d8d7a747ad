// Stand-in of GeckoLib's built model: its bones.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoModel {
    public final List<IBone> bones = new ArrayList<>();
}
