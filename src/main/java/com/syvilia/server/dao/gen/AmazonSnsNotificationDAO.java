/*
 * Declares insert, lookup by int id, list, update and delete operations for AmazonSnsNotification
 * records; unlike the SES message DAO it offers no lookup by a string key.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AmazonSnsNotification;

import java.util.Set;

public interface AmazonSnsNotificationDAO {
    public AmazonSnsNotification insertAmazonSnsNotification(AmazonSnsNotification amazonSnsNotification);

    public AmazonSnsNotification selectAmazonSnsNotification(int amazonSnsNotificationId);

    public Set<AmazonSnsNotification> selectAmazonSnsNotificationList();

    public void updateAmazonSnsNotification(AmazonSnsNotification amazonSnsNotification);

    public void deleteAmazonSnsNotification(int amazonSnsNotificationId);

    public void deleteAmazonSnsNotification(AmazonSnsNotification amazonSnsNotification);
}
