/*
 * Declares persistence operations for AmazonSesMessage records, keyed by an int id, with a second
 * lookup by a String messageId.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AmazonSesMessage;

import java.util.Set;

public interface AmazonSesMessageDAO {
    public AmazonSesMessage insertAmazonSesMessage(AmazonSesMessage amazonSesMessage);

    public AmazonSesMessage selectAmazonSesMessage(int amazonSesMessageId);

    /**
     * Looks up by the messageId string, a key separate from the int record id.
     */
    public AmazonSesMessage selectAmazonSesMessage(String messageId);

    public Set<AmazonSesMessage> selectAmazonSesMessageList();

    public void updateAmazonSesMessage(AmazonSesMessage amazonSesMessage);

    public void deleteAmazonSesMessage(int amazonSesMessageId);

    public void deleteAmazonSesMessage(AmazonSesMessage amazonSesMessage);
}
