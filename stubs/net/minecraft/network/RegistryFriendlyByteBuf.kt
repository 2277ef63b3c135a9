// Stand-in for Minecraft's RegistryFriendlyByteBuf: what the game sends a client, read back in the order written.
package net.minecraft.network

class RegistryFriendlyByteBuf : java.util.LinkedList<Any?>()
