// Stand-in for NeoForge and the game: loads the mod, then hoppers work its blocks.
package net.neoforged.fml.loading;

import static java.lang.System.out;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.item.Items.*;
import static net.satisfy.farm_and_charm.core.registry.RecipeTypeRegistry.*;

import com.dorrenor.DorreNor;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Direction;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.items.IItemHandler;
import net.satisfy.farm_and_charm.core.block.StoveBlock;
import net.satisfy.farm_and_charm.core.block.entity.*;
import net.satisfy.farm_and_charm.core.recipe.*;

public class GameHost {
    public static void loadMod() {
        // Constructs the mod directly on a new bus and posts the capability event once; NeoForge
        // finds @Mod classes and runs loading itself.
        IEventBus modBus = BusBuilder.builder().build();
        new DorreNor(modBus, new ModContainer());
        modBus.post(new RegisterCapabilitiesEvent());
    }

    public static Level level() {
        Level level = new Level();
        // Recipes are added by hand; the game loads them from data packs.
        level.getRecipeManager().add(STOVE_RECIPE_TYPE.get(), new StoveRecipe(BREAD, WHEAT), new StoveRecipe(CAKE, WHEAT, EGG), new StoveRecipe(BREAD, EGG, WHEAT));
        level.getRecipeManager().add(COOKING_POT_RECIPE_TYPE.get(), new CookingPotRecipe(BAKED_POTATO, POTATO), new CookingPotRecipe(RABBIT_STEW, POTATO, CARROT),
                new CookingPotRecipe(BAKED_POTATO, CARROT, POTATO));
        level.getRecipeManager().add(ROASTER_RECIPE_TYPE.get(), new RoasterRecipe(BAKED_POTATO, POTATO), new RoasterRecipe(COOKED_BEEF, POTATO, BEEF), new RoasterRecipe(BAKED_POTATO, BEEF, POTATO));
        return level;
    }

    public static <T extends BlockEntity> T place(T blockEntity) {
        blockEntity.setLevel(level());
        return blockEntity;
    }

    public static StoveBlockEntity stove() { return place(new StoveBlockEntity(new BlockState().setValue(StoveBlock.FACING, NORTH))); }

    public static void ticks(Runnable tick, int times) {
        for (int i = 0; i < times; i++) {
            tick.run();
        }
    }

    public static IItemHandler handler(BlockEntity blockEntity, Direction side) { return Capabilities.ItemHandler.BLOCK.getCapability(blockEntity, side); }

    public static ItemStack insert(BlockEntity blockEntity, Direction side, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        IItemHandler handler = handler(blockEntity, side);
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            stack = handler.insertItem(slot, stack, false);
        }
        return stack;
    }

    public static ItemStack extract(BlockEntity blockEntity, Direction side) {
        IItemHandler handler = handler(blockEntity, side);
        ItemStack taken = ItemStack.EMPTY;
        for (int slot = 0; slot < handler.getSlots() && taken.isEmpty(); slot++) {
            // Asks for up to 64 at a time, where a vanilla hopper moves one item per transfer.
            taken = handler.extractItem(slot, 64, false);
        }
        return taken;
    }

    public static void main(String[] args) {
        loadMod();
        ChickenCoopBlockEntity coop = new ChickenCoopBlockEntity(new BlockState());
        ticks(coop::tick, 3);
        out.println("coop gives " + extract(coop, DOWN) + ", refuses " + insert(coop, UP, EGG, 1) + ", holds " + coop.getEggCount());
        StoveBlockEntity stove = stove();
        out.println("stove refuses at the front " + insert(stove, NORTH, COAL, 1) + ", back " + insert(stove, SOUTH, COAL, 1) + ", top " + insert(stove, UP, WHEAT, 1));
        insert(stove, UP, EGG, 1);
        stove.extinguish();
        ticks(stove::tick, 240);
        out.print("stove put out gives " + extract(stove, DOWN));
        insert(stove, SOUTH, COAL, 1);
        ticks(stove::tick, 240);
        out.println(", relit " + extract(stove, DOWN));
        for (FarmBlockEntity block : List.of(place(new CookingPotBlockEntity(new BlockState())), place(new RoasterBlockEntity(new BlockState())), new SiloBlockEntity(new BlockState()))) {
            Stream.of(POTATO, CARROT, STICK).forEach(item -> insert(block, UP, item, 2));
            block.tick();
            out.println(block.getClass().getSimpleName() + " gives " + extract(block, DOWN) + ", " + extract(block, DOWN) + ", " + extract(block, DOWN));
        }
    }
}
