// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources

data class ResourceLocation(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object {
        @JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
        @JvmStatic fun withDefaultNamespace(path: String) = ResourceLocation("minecraft", path)
        /**
         * No character check; the game's parse throws on an invalid id.
         */
        @JvmStatic fun parse(id: String) = if (':' in id) ResourceLocation(id.substringBefore(':'), id.substringAfter(':')) else withDefaultNamespace(id)
    }
}
