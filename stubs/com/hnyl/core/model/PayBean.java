// Stand-in for the pay core.
package com.hnyl.core.model;

public class PayBean {

    private final ChannelData channel_data;

    public PayBean(ChannelData channelData) {
        this.channel_data = channelData;
    }

    public ChannelData getChannel_data() {
        return channel_data;
    }

    public static class ChannelData {

        private final String accountId, notifyUrl, cpOrderId, amount, signType, sign;

        public ChannelData(String accountId, String notifyUrl, String cpOrderId, String amount, String signType, String sign) {
            this.accountId = accountId;
            this.notifyUrl = notifyUrl;
            this.cpOrderId = cpOrderId;
            this.amount = amount;
            this.signType = signType;
            this.sign = sign;
        }

        public String getAccountId() { return accountId; }
        public String getNotifyUrl() { return notifyUrl; }
        public String getCpOrderId() { return cpOrderId; }
        public String getAmount() { return amount; }
        public String getSignType() { return signType; }
        public String getSign() { return sign; }
    }
}
