/*
 * Client-only mod entry point whose initializer runs no code when the client starts.
 */
package com.yourname.wardenai;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HighTier1WardenClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
