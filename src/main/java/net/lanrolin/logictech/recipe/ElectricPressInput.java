/*
 * Wraps the single stack fed to the electric press so that recipes can be matched against it.
 */
package net.lanrolin.logictech.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record ElectricPressInput(ItemStack input) implements RecipeInput {

    @Override
    public ItemStack getItem(int index) {
        // Slot 0 is the only valid index, matching the size of 1; any other index throws.
        if (index != 0) throw new IllegalArgumentException("壓印機只有 Slot 0 是輸入源！");
        return input;
    }

    @Override
    public int size() {
        return 1;
    }
}
