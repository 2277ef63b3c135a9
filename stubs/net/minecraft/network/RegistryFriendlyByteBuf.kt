// Stand-in for Minecraft's RegistryFriendlyByteBuf. The stand-in has no clients, so nothing is sent.
package net.minecraft.network

class RegistryFriendlyByteBuf
