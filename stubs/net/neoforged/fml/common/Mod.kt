// Stand-in for NeoForge's @Mod: marks the class that the loader constructs with the mod's event bus.
package net.neoforged.fml.common

@Retention(AnnotationRetention.RUNTIME)
annotation class Mod(val value: String)
