-- Tables that only native SQL uses: no entity maps them, so the entity mappings don't create them.
-- Run by HibernateSessionWrapper after the mapped tables are in place; safe to run again.
-- Column names and types are the ones the DAOs' SQL reads and writes.

-- API tokens (dao/gen/impl/UserAccountDAOImpl; its ids are read back as Integer)
create table if not exists token_session (
    token_session_id serial primary key,
    token varchar(256) not null,
    organization_id integer not null,
    as_user_account_id integer not null,
    date_created timestamp not null,
    last_access timestamp,
    expires timestamp,
    is_active boolean not null,
    is_system_token boolean not null
);

-- single sign-on credentials: authData is a JSON object as text (unquoted in the SQL, so authdata)
create table if not exists single_sign_on (
    single_sign_on_id serial primary key,
    user_account_id bigint not null,
    authdata text,
    is_active boolean not null
);

-- dao/custom/PrivacyPolicyDAO
create table if not exists privacy_policy_updates (
    privacy_policy_update_id serial primary key,
    date timestamp not null
);

create table if not exists privacy_policy_acceptance (
    privacy_policy_acceptance_id serial primary key,
    user_account_id bigint not null,
    accepted timestamp not null
);

-- role managers of an event and the roles each one may manage
create table if not exists role_manager (
    role_manager_id serial primary key,
    event_user_account_id integer not null,
    allow_assign_free_staff boolean not null default false,
    allow_assign_all_staff boolean not null default false,
    is_active boolean not null default true
);

create table if not exists role_limit (
    role_limit_id serial primary key,
    role_manager_id integer not null,
    event_role_id integer not null,
    is_active boolean not null default true
);

-- organization-wide skill settings, and the organization skills switched on per event
create table if not exists org_skill_settings (
    org_skill_settings_id serial primary key,
    organization_id integer not null,
    event_skill_id integer not null,
    is_allowed_to_view boolean not null default true,
    is_allowed_to_add boolean not null default true
);

create table if not exists event_org_skills (
    event_org_skills_id serial primary key,
    ghost_event_skill_id integer not null,
    event_id integer not null,
    is_enabled boolean not null default true
);

-- which custom questions an event and an organization require
create table if not exists event_question_requirement (
    event_question_requirement_id serial primary key,
    event_id integer not null,
    question_id integer not null,
    is_enabled boolean not null default true,
    is_required boolean not null default false
);

create table if not exists org_event_requirement (
    org_event_requirement_id serial primary key,
    organization_id integer not null,
    question_id integer,
    is_required_at_event boolean not null default false
);

-- shift confirmations by staff
create table if not exists event_shift_confirmation (
    event_shift_confirmation_id serial primary key,
    event_shift_role_id integer not null,
    date_confirmed timestamp,
    is_active boolean not null default true
);

-- roles and skills tagged by a select-type question (ids are read back as Short)
create table if not exists question_event_role (
    question_event_role_id smallserial primary key,
    question_id integer not null,
    event_role_id integer not null,
    event_id integer not null,
    events_questionnaires_id integer,
    select_type_id integer not null,
    is_active boolean not null default true
);

create table if not exists question_event_skill (
    question_event_skill_id smallserial primary key,
    question_id integer not null,
    event_skill_id integer not null,
    event_id integer not null,
    events_questionnaires_id integer,
    select_type_id integer not null,
    is_active boolean not null default true
);

-- Mapped tables of databases made before these columns changed: hbm2ddl update neither relaxes a
-- not-null column, widens a column, nor adds one to a table that has rows.
alter table event_text add column if not exists is_active boolean not null default true;
alter table event_user_checkin_history alter column event_shift_id drop not null;
-- IPv6 addresses: up to 45 characters (x:x:x:x:x:x:d.d.d.d)
alter table user_web_session alter column ip_address type varchar(45);
alter table user_session alter column device_address type varchar(45);
