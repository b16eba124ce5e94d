/*
 * Loads the mod once, then works farm_and_charm block entities through the GameHost helpers to
 * check what hoppers may move through each face. JUnit builds a fresh instance for every test, so
 * the stove, pot and roaster fields start empty. They sit in a level holding the host's recipes,
 * which their tick looks up, and the stove and recipe tests count ticks to check which dishes are
 * made.
 */
package com.dorrenor;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.item.Items.*;
import static net.neoforged.fml.loading.GameHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Stream;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.satisfy.farm_and_charm.core.block.entity.*;
import org.junit.jupiter.api.*;

class AutomationTest {
    private final StoveBlockEntity stove = stove();
    private final CookingPotBlockEntity pot = place(new CookingPotBlockEntity(new BlockState()));
    private final RoasterBlockEntity roaster = place(new RoasterBlockEntity(new BlockState()));

    @BeforeAll
    static void load() {
        // Runs before any instance exists; until it posts the capability event no provider is
        // registered and handler gives null.
        loadMod();
    }

    @Test
    void loadingAttachesItemHandlers() {
        // The silo is left unplaced: a handler lookup alone needs no level.
        Stream.of(stove, pot, roaster, new SiloBlockEntity(new BlockState())).forEach(block -> assertInstanceOf(SidedInvWrapper.class, handler(block, UP)));
        assertInstanceOf(ChickenCoopEggItemHandler.class, handler(new ChickenCoopBlockEntity(new BlockState()), UP));
    }

    @Test
    void coopGivesItsEggsAndTakesNone() {
        ChickenCoopBlockEntity coop = new ChickenCoopBlockEntity(new BlockState());
        ticks(coop::tick, 5);
        var eggs = handler(coop, WEST);
        // The whole stack of 1 comes back, so the coop accepts no eggs.
        assertEquals(1, eggs.insertItem(0, new ItemStack(EGG, 1), false).getCount());
        // Simulated first: asking for 16 yields only the 5 eggs of 5 ticks and must leave them for
        // the real extract.
        assertEquals(5, eggs.extractItem(0, 16, true).getCount());
        assertEquals(5, eggs.extractItem(0, 16, false).getCount());
        assertEquals(0, coop.getEggCount());
    }

    @Test
    void stoveFacesReachTheirSlots() {
        // GameHost.stove faces north, so the top reaches 3 slots, back and bottom 1 each, each
        // side 4 and the front none.
        assertArrayEquals(new int[]{3, 1, 1, 4, 4, 0}, Stream.of(UP, SOUTH, DOWN, EAST, WEST, NORTH).mapToInt(side -> handler(stove, side).getSlots()).toArray());
        assertEquals(1, insert(stove, EAST, STICK, 1).getCount());
        insert(stove, SOUTH, STICK, 1);
        insert(stove, UP, WHEAT, 1);
        insert(stove, UP, STICK, 1);
        stove.setItem(0, new ItemStack(BREAD, 1));
        // Of the wheat, two sticks and bread inside, the sides give up one stick and then nothing.
        assertEquals(STICK, extract(stove, WEST).getItem());
        assertTrue(extract(stove, EAST).isEmpty());
        assertEquals(BREAD, extract(stove, DOWN).getItem());
        stove.setItem(4, new ItemStack(BREAD, 1));
        assertEquals(BREAD, extract(stove, EAST).getItem());
        assertTrue(stove.canPlaceItemThroughFace(1, ItemStack.EMPTY, null) && stove.canTakeItemThroughFace(1, ItemStack.EMPTY, null));
    }

    @Test
    void stoveSlotChangesRestartAndRelight() {
        insert(stove, SOUTH, COAL, 8);
        insert(stove, UP, WHEAT, 1);
        ticks(stove::tick, 100);
        insert(stove, UP, WHEAT, 1);
        ticks(stove::tick, 140);
        // Bread after 100 + 140 = 240 ticks: topping up the wheat stack kept progress.
        assertEquals(BREAD, extract(stove, DOWN).getItem());
        ticks(stove::tick, 100);
        insert(stove, UP, EGG, 1);
        ticks(stove::tick, 239);
        stove.extinguish();
        ticks(stove::tick, 9);
        // Still empty after 100 + 239 lit ticks and 9 put-out ones: the egg restarted progress,
        // and put-out ticks do not count.
        assertTrue(stove.getItem(0).isEmpty());
        insert(stove, SOUTH, COAL, 1);
        stove.tick();
        // One coal and one tick finish the cake at 239 + 1 = 240, so progress survived and the
        // fresh fuel relit the stove.
        assertEquals(CAKE, stove.getItem(0).getItem());
        stove.setItem(3, new ItemStack(EGG, 120));
        // Setting 120 directly is cut to the stack limit of 99.
        assertEquals(99, stove.getItem(3).getCount());
    }

    @Test
    void theMatchingRecipeWithMostIngredientsIsCookedTheEarlierOnATie() {
        for (FarmBlockEntity cooker : new FarmBlockEntity[]{pot, roaster}) {
            Stream.of(POTATO, CARROT, BEEF).forEach(item -> insert(cooker, UP, item, 1));
            cooker.tick();
        }
        // All three pot recipes match; two tie on two ingredients and the earlier one, rabbit
        // stew, wins. The roaster likewise picks cooked beef.
        assertEquals(RABBIT_STEW, pot.getItem(7).getItem());
        assertEquals(COOKED_BEEF, roaster.getItem(7).getItem());
        pot.tick();
        // Potato and carrot were used up, leaving only beef, which no pot recipe takes.
        assertEquals(1, pot.getItem(7).getCount());
    }

    @Test
    void cookingPotGivesBelowAllButItsIngredients() {
        keepsIngredientsBelow(pot, CARROT, BEEF);
    }

    @Test
    void roasterGivesBelowAllButItsIngredients() {
        keepsIngredientsBelow(roaster, BEEF, CARROT);
    }

    private static void keepsIngredientsBelow(FarmBlockEntity cooker, Item ingredient, Item other) {
        insert(cooker, UP, ingredient, 1);
        insert(cooker, UP, other, 1);
        cooker.setItem(7, new ItemStack(ingredient, 1));
        assertEquals(7, handler(cooker, UP).getSlots());
        // Below gives the input no recipe here uses, then one ingredient, then nothing, so the
        // other ingredient is kept back.
        assertEquals(other, extract(cooker, DOWN).getItem());
        assertEquals(ingredient, extract(cooker, DOWN).getItem());
        assertTrue(extract(cooker, DOWN).isEmpty());
        cooker.setLevel(null);
        // With no level, the kept ingredient comes out too.
        assertEquals(ingredient, extract(cooker, DOWN).getItem());
    }

    @Test
    void siloTakesInAndGivesOutOnEveryFace() {
        SiloBlockEntity silo = new SiloBlockEntity(new BlockState());
        assertTrue(insert(silo, EAST, WHEAT, 10).isEmpty());
        assertEquals(10, extract(silo, UP).getCount());
    }
}
