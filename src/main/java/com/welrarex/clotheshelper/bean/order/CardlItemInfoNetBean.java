/*
 * Holds one gift-card line in an order: card type, name, face value, quantity, picture and total,
 * with the amounts in fen.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 订单中的礼卡明细
 */
public class CardlItemInfoNetBean extends Bean {
    private int id;
    private int cardTypeId;//礼卡类型id
    private String cardName;
    private long cardMoney;//面值（分）
    private int number;//数量
    private String cardUrl;//图片
    private long totalMoney;//总金额（分）

    public int getId() {
        return id;
    }

    public int getCardTypeId() {
        return cardTypeId;
    }

    public String getCardName() {
        return cardName;
    }

    public long getCardMoney() {
        return cardMoney;
    }

    public int getNumber() {
        return number;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    /**
     * Returned as sent; this class does not itself multiply cardMoney by number.
     */
    public long getTotalMoney() {
        return totalMoney;
    }
}
