/*
 * Declares an empty presenter class holding no state and no behavior.
 */
package com.lanterel.acresquare.ui.home.notifications.presenter;

public class ImageFullScreenActivityPresenter
{
}
