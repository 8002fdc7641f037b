// Stand-in for NeoForge's subscriber mark.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

/**
 * Lacks the runtime retention NeoForge's annotation has, so reflection cannot see it.
 */
public @interface EventBusSubscriber { String modid(); Dist[] value(); }
