// Stand-in for FlyVerify's PreVerifyResult: the masked number and carrier of the SIM, and the carrier's
// privacy terms that the one-key login page links to.
package cn.fly.verify.pure.entity;

public class PreVerifyResult {
    private final String securityPhone;
    private final String operator;
    private final UiElement uiElement;

    public PreVerifyResult(String securityPhone, String operator, String privacyUrl) {
        this.securityPhone = securityPhone;
        this.operator = operator;
        this.uiElement = new UiElement(privacyUrl);
    }

    public String getSecurityPhone() {
        return securityPhone;
    }

    /** CMCC, CUCC or CTCC. */
    public String getOperator() {
        return operator;
    }

    public UiElement getUiElement() {
        return uiElement;
    }

    public static class UiElement {
        private final String privacyUrl;

        public UiElement(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }
    }
}
