package com.dranomex.extrabypocky.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Reads the .mcmeta beside a vertically stacked frame strip and tracks which frame to show. Every
 * frame spans the full image width.
 */
public class AnimatedTexture {
	
	private final ResourceLocation texture;
	private boolean animated = false;

	private final List<Integer> frames = new ArrayList<>();
	private final List<Integer> frameTimes = new ArrayList<>();

	private int currentFrame = 0;
	private int tickCounter = 0;

	private int frameHeight;
	private int totalHeight;
	private int frameWidth;

	public AnimatedTexture(ResourceLocation texture) {
		this.texture = texture;

		// Any failure leaves the texture unanimated. This covers a missing .mcmeta, a frame
		// without "index" or "time", or an empty "frames" list, which has no highest index at
		// frameHeight.
		try {
			ResourceLocation meta = new ResourceLocation(
					texture.func_110624_b(),
					texture.func_110623_a() + ".mcmeta"
			);
			JsonObject root;
			try (InputStream metaStream = Minecraft.func_71410_x().func_110442_L().func_110536_a(meta).func_110527_b()) {
				root = new JsonParser().parse(new InputStreamReader(metaStream)).getAsJsonObject();
			}
			JsonObject animation = root.getAsJsonObject("animation");

			JsonArray frameArray = animation.getAsJsonArray("frames");
			for (JsonElement e : frameArray) {
				JsonObject frameObj = e.getAsJsonObject();
				frames.add(frameObj.get("index").getAsInt());
				frameTimes.add(frameObj.get("time").getAsInt());
			}

			BufferedImage img;
			try (InputStream texStream = Minecraft.func_71410_x().func_110442_L().func_110536_a(texture).func_110527_b()) {
				img = ImageIO.read(texStream);
			}

			frameWidth = img.getWidth();
			totalHeight = img.getHeight();
			// The strip holds one row for each index up to the highest, so a 16x64 image whose
			// frames go up to index 3 gives frameHeight 16, however often indices repeat.
			frameHeight = totalHeight / (Collections.max(frames) + 1);

			animated = true;

		} catch (Exception e) {
			// Si erreur (pas de .mcmeta), on ignore l'animation
			animated = false;
		}
	}

	/**
	 * Runs once per client tick, so "time" is counted in ticks. Playback moves on when the counter
	 * reaches the current frame's time and wraps to the first entry.
	 */
	public void tick() {
		if (!animated) return;

		tickCounter++;
		if (tickCounter >= frameTimes.get(currentFrame)) {
			tickCounter = 0;
			currentFrame = (currentFrame + 1) % frames.size();
		}
	}

	public void bind() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
	}

	/**
	 * The "index" value picks the strip row, so it may differ from the playback position. For
	 * example, index 2 in a 64-high, 4-frame image spans 32/64 = 0.5 to 48/64 = 0.75.
	 */
	public float getVStart() {
		if (!animated) return 0;
		int index = frames.get(currentFrame);
		return (float) (index * frameHeight) / totalHeight;
	}

	public float getVEnd() {
		if (!animated) return 1;
		int index = frames.get(currentFrame);
		return (float) ((index + 1) * frameHeight) / totalHeight;
	}

	public boolean isAnimated() {
		return animated;
	}
}
