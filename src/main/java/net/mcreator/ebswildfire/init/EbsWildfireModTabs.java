/*
 * Adds two mod items to existing creative tabs. As each tab's contents are built on the mod event
 * bus, the handler compares the tab with two CreativeModeTabs constants and passes the matching
 * item to the event.
 */
package net.mcreator.ebswildfire.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EbsWildfireModTabs {
    @SubscribeEvent
    public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
        // Tabs are compared by identity. The .get() call resolves the registered item only when
        // the matching tab is being built, which comes after item registration.
        if (tabData.getTab() == CreativeModeTabs.f_256797_) {
            tabData.m_246326_(EbsWildfireModItems.WILDFIRE_HELM_HELMET.get());
        }
        if (tabData.getTab() == CreativeModeTabs.f_256731_) {
            tabData.m_246326_(EbsWildfireModItems.WILDFIRE_SPAWN_EGG.get());
        }
    }
}
