// Stand-in for Minecraft's PoseStack: counts the poses pushed on its first; that one can't be popped.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

public class PoseStack {
	private int pushed;

	public void m_85836_() {
		pushed++;
	}

	public void m_85849_() {
		if(pushed == 0) throw new IllegalStateException("Pose stack underflow");
		pushed--;
	}

	/**
	 * Ignored; Minecraft's translates the pose.
	 */
	public void m_85837_(double x, double y, double z) {
	}

	public void m_85841_(float x, float y, float z) {
	}

	public void m_85845_(Quaternion rotation) {
	}
}
