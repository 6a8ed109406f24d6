/*
 * Maps public.order_payment_type_text, which holds the name and description of one payment type in
 * one language culture. Each row has two required references, to an OrderPaymentType and a
 * LanguageCulture. The table constraints allow only one text per type and language, and forbid two
 * texts from sharing a name within one language. Annotations on getters give property access, and
 * hashing and equality follow the generated id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Example of the two constraints: a second text for the same type and language is rejected. A text
 * for another type is also rejected if it reuses a name already taken in that language.
 */
@Entity
@Table(name = "order_payment_type_text", schema = "public", uniqueConstraints =
{
    @UniqueConstraint(columnNames =
    {
        "order_payment_type_id", "language_culture_id"
    }), @UniqueConstraint(columnNames =
    {
        "language_culture_id", "order_payment_type_name"
    })
})
public class OrderPaymentTypeText implements Serializable
{

    // Generated by the database on insert; 0 before that.
    private int orderPaymentTypeTextId;
    private LanguageCulture languageCulture;
    private OrderPaymentType orderPaymentType;
    private Date dateModified;
    private String orderPaymentTypeName;
    private String orderPaymentTypeDetails;

    public OrderPaymentTypeText()
    {
    }

    // Sets only the two required foreign keys. The name, details and dateModified stay null, which
    // their nullable columns allow.
    public OrderPaymentTypeText(
            LanguageCulture languageCulture,
            OrderPaymentType orderPaymentType
    )
    {

        this.languageCulture = languageCulture;
        this.orderPaymentType = orderPaymentType;
    }

    // Sets every mapped property except the generated id.
    public OrderPaymentTypeText(
            LanguageCulture languageCulture,
            OrderPaymentType orderPaymentType,
            Date dateModified,
            String orderPaymentTypeName,
            String orderPaymentTypeDetails
    )
    {

        this.languageCulture = languageCulture;
        this.orderPaymentType = orderPaymentType;
        this.dateModified = dateModified;
        this.orderPaymentTypeName = orderPaymentTypeName;
        this.orderPaymentTypeDetails = orderPaymentTypeDetails;
    }

    @Column(name = "order_payment_type_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getOrderPaymentTypeTextId()
    {
        return this.orderPaymentTypeTextId;
    }

    public void setOrderPaymentTypeTextId(int orderPaymentTypeTextId)
    {
        this.orderPaymentTypeTextId = orderPaymentTypeTextId;
    }

    // Required, and part of both unique constraints, so changing the language can collide with an
    // existing text of the same type or the same name.
    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public LanguageCulture getLanguageCulture()
    {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture)
    {
        this.languageCulture = languageCulture;
    }

    // Owning side of OrderPaymentType.orderPaymentTypeTexts; setting this reference is what writes
    // order_payment_type_id.
    @JoinColumn(name = "order_payment_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public OrderPaymentType getOrderPaymentType()
    {
        return this.orderPaymentType;
    }

    public void setOrderPaymentType(OrderPaymentType orderPaymentType)
    {
        this.orderPaymentType = orderPaymentType;
    }

    @Column(length = 29, name = "date_modified")
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateModified()
    {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified)
    {
        this.dateModified = dateModified;
    }

    // At most 50 characters. Unique only together with the language, so one name may appear once
    // in each language.
    @Column(name = "order_payment_type_name", length = 50)

    public String getOrderPaymentTypeName()
    {
        return this.orderPaymentTypeName;
    }

    public void setOrderPaymentTypeName(String orderPaymentTypeName)
    {
        this.orderPaymentTypeName = orderPaymentTypeName;
    }

    // Up to 4000 characters of free text, nullable.
    @Column(name = "order_payment_type_details", length = 4000)

    public String getOrderPaymentTypeDetails()
    {
        return this.orderPaymentTypeDetails;
    }

    public void setOrderPaymentTypeDetails(String orderPaymentTypeDetails)
    {
        this.orderPaymentTypeDetails = orderPaymentTypeDetails;
    }

    // Alias for the key. @Transient stops property access from mapping it as its own column.
    @Transient
    public int getId()
    {
        return this.orderPaymentTypeTextId;
    }

    @Transient
    public void setId(int id)
    {
        this.orderPaymentTypeTextId = id;
    }
    
    // The id serves as the hash, so it changes when the database assigns the id on insert.
    @Override
    public int hashCode()
    {
        return this.orderPaymentTypeTextId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        // An object of another runtime class is never equal, even when its id matches.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        final OrderPaymentTypeText other = (OrderPaymentTypeText) obj;
        
        // Equal exactly when the ids match; language, type and texts are not compared.
        return this.orderPaymentTypeTextId == other.orderPaymentTypeTextId;
    }
}
