package com.yourname.wardenai;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point for the mod. It registers nothing and only logs one message through the logger named
 * after MOD_ID.
 */
public class HighTier1Warden implements ModInitializer {
	public static final String MOD_ID = "high-tier-1-warden";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");
	}
}
