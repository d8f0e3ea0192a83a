/*
 * Exposes experiment config values read through ExperimentConfigStore.getConfig() on every call,
 * substituting a default whenever the config or the field is null, so callers never receive null.
 */
package config;

import android.text.TextUtils;

import kotlin.collections.CollectionsKt;

import com.ixdatia.datasdk.model.ConfigModel;

import java.util.List;

public final class ConfigAccessor {
    public static final ConfigAccessor instance = new ConfigAccessor();

    /**
     * Defaults to "1" when nothing is stored, so an absent value reads the same as an explicit
     * "1".
     */
    public static final String getAssess() {
        ConfigModel config = ExperimentConfigStore.getConfig();
        String assess = config != null ? config.assess : null;
        return assess != null ? assess : "1";
    }

    public static final String getCostId() {
        ConfigModel config = ExperimentConfigStore.getConfig();
        String costId = config != null ? config.costid : null;
        return costId != null ? costId : "";
    }

    /**
     * Falls back to CollectionsKt.emptyList() when there is no config or ab_list is null.
     */
    public final List getAbList() {
        ConfigModel config = ExperimentConfigStore.getConfig();
        List abList = config != null ? config.ab_list : null;
        if (abList == null) {
            abList = CollectionsKt.emptyList();
        }
        return abList;
    }

    public final String getImgDomain() {
        ConfigModel config = ExperimentConfigStore.getConfig();
        String domain = config != null ? config.img_domain : null;
        return domain != null ? domain : "";
    }

    /**
     * TextUtils.equals treats null as unequal to "1", so a missing config or field disables the
     * dialog; any value other than exactly "1" also disables it.
     */
    public final boolean isLoginDialogEnabled() {
        ConfigModel config = ExperimentConfigStore.getConfig();
        String loginDialog = config != null ? config.login_dialog : null;
        return TextUtils.equals(loginDialog, "1");
    }
}
