/* Stand-in for Controlify's action layer modes. */
package dev.isxander.controlify.api.action;

public enum ActionLayerMode { OVERLAY }
