package com.syvilia.server.dao;

import com.syvilia.server.domain.gen.PasswordResetRequest;
import com.syvilia.server.domain.gen.UserAccount;

/**
 * For handling authentication, authorization and account creation
 */
public interface AuthDAO {

    /*
     * common
     */

    /**
     * Authentication of the user
     *
     * @param userName
     * @param password
     * @return user account
     */
    public UserAccount authenticate(String userName, String password);

    /**
     * This function is used to retrieve UserAccountObject from email address
     *
     * @param emailAddress
     * @return UserAccount
     */
    public UserAccount getUserAccount(String emailAddress);


    /**
     * Updates the users password
     * @param userAccount user account reference
     */

    public void updateUserPassword(UserAccount userAccount);

    /*
     * NATIVE Accounts
     */

    /**
     * Creates a new account
     *
     * @param UserAccount
     * @return boolean result of creating a new account
     */
    public boolean createAccount(UserAccount UserAccount);


    /**
     * Adds a user account
     * @param userName name of the user
     * @param password password of the user
     * @return id of the added user account
     */
    public Long addUser(String userName, String password);

    /**
     * Deletes the given account from table
     *
     * @param userAccount
     * @return boolean result of deleting a account
     */
    public boolean deleteAccount(UserAccount userAccount);

    /**
     * Stores the PasswordResetRequest details in requestObject
     *
     * @param requestObject
     * @return boolean result of storing the request
     */
    public boolean storePasswordResetRequest(PasswordResetRequest requestObject);


    /**
     * Adds a Facebook user account
     * @param userName social id of the user
     * @param emailId email id of the user
     * @return id of the persisted user account
     */
    public Long addFacebookUser(String userName, String emailId);

    /**
     *Retrieves the PasswordResetRequest by tokenId from the database
     *
     * @param tokenId
     * @return PasswordResetRequest
     */
    public PasswordResetRequest getPasswordResetRequest(byte[] tokenId);

}
