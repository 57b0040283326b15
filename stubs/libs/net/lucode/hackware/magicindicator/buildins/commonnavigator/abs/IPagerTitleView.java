// Stand-in for MagicIndicator's IPagerTitleView (not served by any registry here): a tab title, which
// must be a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
