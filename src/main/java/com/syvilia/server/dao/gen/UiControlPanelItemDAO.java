/*
 * Declares persistence for UiControlPanelItem records, found by int id or by a UiControlPanel and
 * UiControl pair, with listing, insert, update and delete.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiControlPanel;
import com.syvilia.server.domain.gen.UiControlPanelItem;

import java.util.Set;

public interface UiControlPanelItemDAO {
  public abstract UiControlPanelItem selectUiControlPanelItem(int id);
  /**
   * Returns a single item, so through this lookup a panel and control pair identifies at most one
   * item.
   */
  public abstract UiControlPanelItem selectUiControlPanelItem(UiControlPanel uiControlPanel, UiControl uiControl);
  public abstract Set<UiControlPanelItem> selectUiControlPanelItemList();
  public abstract UiControlPanelItem insertUiControlPanelItem(UiControlPanelItem uiControlPanelItem);
  public abstract void updateUiControlPanelItem(UiControlPanelItem uiControlPanelItem);
  public abstract void deleteUiControlPanelItem(UiControlPanelItem uiControlPanelItem);
  public abstract void deleteUiControlPanelItem(int id);
}
