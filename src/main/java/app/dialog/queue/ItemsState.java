/*
 * Subclass of m fixed to NavigationInfo values, adding no members.
 */
package app.dialog.queue;

import app.activity.support.NavigationInfo;

import f0.s.m;

public final class ItemsState extends m<NavigationInfo> {}
