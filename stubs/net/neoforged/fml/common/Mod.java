// Stand-in for NeoForge's mod mark.
package net.neoforged.fml.common;

/**
 * Lacks the runtime retention NeoForge's annotation has, so reflection cannot see it.
 */
public @interface Mod { String value(); }
