-- The SQL texts that DAOs load from static_content by key (StaticContentDAOImpl.getContent,
-- StaticContentUtility). $[name] placeholders are filled in by the Java code before the text runs;
-- some texts are also patched by exact substring, so keep their wording, spacing and tabs.
-- Run by HibernateSessionWrapper at start; a key that already has a row is left as it is.

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_event_shift_role_schedule_zero', $sql$select a.event_shift_role_id as "eventShiftRoleId", cast (0 as bigint) as "signinCount", cast (0 as bigint) as "scheduledCount", a.min_shift_role_resources as "minSigninCount", a.max_shift_role_resources as "maxSigninCount", b.date_start as "dateStart", b.date_end as "dateEnd" from event_shift_role a inner join event_shift b on b.event_shift_id = a.event_shift_id inner join event_role c on c.event_role_id = a.event_role_id where a.event_shift_role_id not in (select distinct event_shift_role_id from event_shift_role_user_account) and a.is_active = true and b.is_active = true and c.event_id = $[eventId] and b.date_start <= $[when] and b.date_end >= $[when];$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_event_shift_role_schedule_zero');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_event_shift_role_user_stats', $sql$with event_shift_role_signin_count as (select a.event_shift_role_id as esr_id, sum(CASE when b.is_signed_in = true then 1 else 0 end) as signin_count, sum(1) as scheduled_count from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id inner join event_role f on f.event_role_id = c.event_role_id where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and f.event_id = $[eventId] and d.date_start <= $[when] and d.date_end >= $[when] group by a.event_shift_role_id), event_shift_role_signin_stats as (select esr_id, signin_count, scheduled_count, (select min_shift_role_resources from event_shift_role where event_shift_role_id = esr_id) as min_signin_count, (select max_shift_role_resources from event_shift_role where event_shift_role_id = esr_id) as max_signin_count, (select date_start from event_shift where event_shift_id = (select event_shift_id from event_shift_role where event_shift_role_id = esr_id)) as date_start, (select date_end from event_shift where event_shift_id = (select event_shift_id from event_shift_role where event_shift_role_id = esr_id)) as date_end from event_shift_role_signin_count) select esr_id as "eventShiftRoleId", signin_count as "signinCount", scheduled_count as "scheduledCount", min_signin_count as "minSigninCount", max_signin_count as "maxSigninCount", date_start as "dateStart", date_end as "dateEnd" from event_shift_role_signin_stats;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_event_shift_role_user_stats');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_event_user_account_name_by_event', $sql$select a.event_user_account_id as "eventUserAccountId", a.user_account_id as "userAccountId", b.firstname as "firstName", b.lastname as "lastName" from event_user_account a left join person b on b.user_account_id = a.user_account_id where a.event_id = $[eventId] and a.is_active = true order by b.lastname, b.firstname, a.event_user_account_id;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_event_user_account_name_by_event');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_all_active_timezones_by_lculture_enum', $sql$select a.timezone_id as "timezoneId", a.timezone_enum as "timezoneEnum", a.utc_offset_millis as "utcOffsetMillis", a.dst_offset_millis as "dstOffsetMillis", a.use_daylight_savings as "useDaylightSavings", c.language_culture_enum as "languageCultureEnum", b.timezone_name as "timezoneName" from timezone a join timezone_text b on b.timezone_id = a.timezone_id join language_culture c on c.language_culture_id = b.language_culture_id where a.is_active = true and c.language_culture_enum = '$[languageCultureEnum]' order by a.utc_offset_millis, b.timezone_name;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_all_active_timezones_by_lculture_enum');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_conflicting_shifts_by_event_user_account', $sql$select distinct a.* from event_shift a inner join event_shift_role b on b.event_shift_id = a.event_shift_id inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id where a.is_active = true and b.is_active = true and c.is_active = true and c.event_user_account_id = $[eventUserAccountId] and ((a.date_start <= $[shiftStartTime] and a.date_end > $[shiftStartTime]) or (a.date_start < $[shiftEndTime] and a.date_end >= $[shiftEndTime]) or (a.date_start >= $[shiftStartTime] and a.date_end <= $[shiftEndTime]));$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_conflicting_shifts_by_event_user_account');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_event_location_shifts_by_event_venue', $sql$select a.* from event_location_shift a join event_location b on b.event_location_id = a.event_location_id where b.event_venue_id = $[eventVenueId] and a.is_active = true and b.is_active = true;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_event_location_shifts_by_event_venue');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_event_locations_by_event_account_location', $sql$select a.* from event_location a join event_venue b on b.event_venue_id = a.event_venue_id where b.event_id = $[eventId] and a.account_location_id = $[accountLocationId] and a.is_active = true;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_event_locations_by_event_account_location');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_event_locations_by_event_shift', $sql$select distinct a.* from event_location a join event_location_shift b on b.event_location_id = a.event_location_id where b.event_shift_id = $[eventShiftId] and a.is_active = true and b.is_active = true;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_event_locations_by_event_shift');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_event_planners_with_shifts_when', $sql$select distinct a.user_account_id from event_user_account a join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id join event_shift d on d.event_shift_id = c.event_shift_id where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and d.date_start <= $[when] and d.date_end >= $[when] and a.user_account_id in (select c.user_account_id from event e join organization_manager c on c.managed_by_organization_id = e.managed_by_organization_id where e.event_id = $[eventId] and c.is_active = true union select e.event_planner_user_account_id from event e where e.event_id = $[eventId]);$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_event_planners_with_shifts_when');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_event_roles_by_event_shift', $sql$select distinct a.* from event_role a join event_shift_role b on b.event_role_id = a.event_role_id where b.event_shift_id = $[eventShiftId] and a.is_active = true and b.is_active = true;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_event_roles_by_event_shift');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_event_shifts_by_event', $sql$select distinct a.* from event_shift a join event_day_shift b on b.event_shift_id = a.event_shift_id join event_day c on c.event_day_id = b.event_day_id where c.event_id = $[eventId] and a.managed_by_organization_id = $[managedByOrganizationId] and a.is_active = true;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_event_shifts_by_event');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_list_event_shifts_by_event_user_account', $sql$select distinct a.* from event_shift a join event_shift_role b on b.event_shift_id = a.event_shift_id join event_role c on c.event_role_id = b.event_role_id join event_shift_role_user_account d on d.event_shift_role_id = b.event_shift_role_id where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and d.event_user_account_id = $[eventUserAccountId];$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_list_event_shifts_by_event_user_account');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_location_shift_role_user_schedule_summary', $sql$with scheduled_user_count_by_event_shift_role as ( select a.event_shift_role_id as esr_id, a.min_shift_role_resources as min_scheduled_users, a.max_shift_role_resources as max_scheduled_users, a.event_shift_id as es_id, a.event_role_id as er_id, sum(1) as scheduled_user_count from event_shift_role a inner join event_shift_role_user_account b on b.event_shift_role_id = a.event_shift_role_id inner join event_user_account f on f.event_user_account_id = b.event_user_account_id inner join event_shift c on c.event_shift_id = a.event_shift_id inner join event_location_shift d on d.event_shift_id = c.event_shift_id inner join event_location e on e.event_location_id = d.event_location_id where a.is_active = true and b.is_active = true and c.is_active = true and e.is_active = true and f.is_active = true and e.event_location_id = $[eventLocationId] group by a.event_shift_role_id ), event_location_shift_schedule_summary as ( select esr_id, scheduled_user_count, min_scheduled_users, max_scheduled_users, es_id, er_id, (select d.event_location_shift_id from event_location_shift d where d.event_shift_id = es_id and d.event_location_id = $[eventLocationId]) as els_id from scheduled_user_count_by_event_shift_role ) select esr_id as "eventShiftRoleId", es_id as "eventShiftId", er_id as "eventRoleId", els_id as "eventLocationShiftId", scheduled_user_count as "countScheduledUsers", min_scheduled_users as "minShiftRoleResources", max_scheduled_users as "maxShiftRoleResources" from event_location_shift_schedule_summary;$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_location_shift_role_user_schedule_summary');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbquery_select_first_event_shift_by_event', $sql$select a.* from event_shift a where a.event_shift_id = (select b.event_shift_id from event_shift b join event_day_shift c on c.event_shift_id = b.event_shift_id join event_day d on d.event_day_id = c.event_day_id where d.event_id = $[eventId] and b.managed_by_organization_id = $[managedByOrganizationId] and b.is_active = true order by b.date_start, b.event_shift_id limit 1);$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbquery_select_first_event_shift_by_event');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_manager_user_account_ids', $sql$selected_staff_user_account_ids as
(
	select c.user_account_id
	from event a
	join organization_manager c on c.managed_by_organization_id = a.managed_by_organization_id
	join user_account d on d.user_account_id = c.user_account_id
	where a.event_id = $[eventId] and c.is_active = true and d.is_active = true
	union
	select a.event_planner_user_account_id
	from event a
	join user_account d on d.user_account_id = a.event_planner_user_account_id
	where a.event_id = $[eventId] and d.is_active = true
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_manager_user_account_ids');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_by_location', $sql$selected_by_roles_or_places_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	join event_location_shift e on e.event_shift_id = d.event_shift_id
	join event_location f on f.event_location_id = e.event_location_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and e.is_active = true and f.is_active = true and f.event_location_id in $[locationIds]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_by_location');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_by_location_not_when', $sql$selected_by_roles_or_places_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	join event_location_shift e on e.event_shift_id = d.event_shift_id
	join event_location f on f.event_location_id = e.event_location_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and e.is_active = true and f.is_active = true and f.event_location_id in $[locationIds]
	except
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	join event_location_shift e on e.event_shift_id = d.event_shift_id
	join event_location f on f.event_location_id = e.event_location_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and e.is_active = true and f.is_active = true and f.event_location_id in $[locationIds]
		and d.date_start <= $[when] and d.date_end >= $[when]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_by_location_not_when');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_by_location_when', $sql$selected_by_roles_or_places_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	join event_location_shift e on e.event_shift_id = d.event_shift_id
	join event_location f on f.event_location_id = e.event_location_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and e.is_active = true and f.is_active = true and f.event_location_id in $[locationIds]
		and d.date_start <= $[when] and d.date_end >= $[when]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_by_location_when');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_by_role', $sql$selected_by_roles_or_places_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join event_role_user_account h on h.event_user_account_id = a.event_user_account_id
	join event_role g on g.event_role_id = h.event_role_id
	where a.event_id = $[eventId] and a.is_active = true and h.is_active = true and g.is_active = true
		and g.event_role_id in $[roleIds]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_by_role');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_by_shift_role_not_when', $sql$selected_by_roles_or_places_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join event_role_user_account h on h.event_user_account_id = a.event_user_account_id
	join event_role g on g.event_role_id = h.event_role_id
	where a.event_id = $[eventId] and a.is_active = true and h.is_active = true and g.is_active = true
		and g.event_role_id in $[roleIds]
	except
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and c.event_role_id in $[roleIds]
		and d.date_start <= $[when] and d.date_end >= $[when]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_by_shift_role_not_when');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_by_shift_role_when', $sql$selected_by_roles_or_places_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and c.event_role_id in $[roleIds]
		and d.date_start <= $[when] and d.date_end >= $[when]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_by_shift_role_when');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_checked_in', $sql$selected_checkin_status_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	where a.event_id = $[eventId] and a.is_active = true and a.is_signed_in = true
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_checked_in');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_checked_out', $sql$selected_checkin_status_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	where a.event_id = $[eventId] and a.is_active = true and a.is_signed_in = false
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_checked_out');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_scheduled_not_when', $sql$selected_scheduled_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join user_account b on b.user_account_id = a.user_account_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true
	except
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and d.date_start <= $[when] and d.date_end >= $[when]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_scheduled_not_when');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_scheduled_when', $sql$selected_scheduled_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id
	join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id
	join event_shift d on d.event_shift_id = c.event_shift_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true
		and d.date_start <= $[when] and d.date_end >= $[when]
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_scheduled_when');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_staff_user_account_ids', $sql$selected_staff_user_account_ids as
(
	select distinct a.user_account_id
	from event_user_account a
	join user_account b on b.user_account_id = a.user_account_id
	where a.event_id = $[eventId] and a.is_active = true and b.is_active = true
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_staff_user_account_ids');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'dbsubquery_list_event_supervisor_user_account_ids', $sql$flagged_supervisor_role_event_role_ids as
(
	select
		a.event_role_id as event_role_id
	from
		event_role a
	where
		a.event_id = $[eventId]
		and a.is_supervisor = true
		and a.is_active = true
),
inferred_supervisor_role_event_role_ids as
(
	select distinct
		a.event_supervisor_role_id as event_role_id
	from
		event_role_supervisor_role a
		join event_role b on b.event_role_id = a.event_supervisor_role_id
	where
		b.is_active = true
		and b.event_id = $[eventId]
),
all_supervisor_role_event_role_ids as
(
	select event_role_id from flagged_supervisor_role_event_role_ids
	union
	select event_role_id from inferred_supervisor_role_event_role_ids
),
all_event_supervisor_user_account_ids as
(
	select distinct
		a.user_account_id
	from
		event_user_account a
		join event_role_user_account b on b.event_user_account_id = a.event_user_account_id
		join user_account c on c.user_account_id = a.user_account_id
	where
		a.is_active = true
		and b.is_active = true
		and c.is_active = true
		and a.event_id = $[eventId]
		and b.event_role_id in (select event_role_id from all_supervisor_role_event_role_ids)
),
all_event_manager_user_account_ids as
(
	select c.user_account_id
	from event a
	join organization_manager c on c.managed_by_organization_id = a.managed_by_organization_id
	join user_account d on d.user_account_id = c.user_account_id
	where a.event_id = $[eventId] and c.is_active = true and d.is_active = true
	union
	select a.event_planner_user_account_id
	from event a
	join user_account d on d.user_account_id = a.event_planner_user_account_id
	where a.event_id = $[eventId] and d.is_active = true
),
selected_staff_user_account_ids as
(
	select user_account_id from all_event_supervisor_user_account_ids
	union
	
	select user_account_id from all_event_manager_user_account_ids
)$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'dbsubquery_list_event_supervisor_user_account_ids');

insert into static_content (static_content_enum, static_content_text, date_modified)
select 'list_all_event_shift_role_user_accounts', $sql$select a.* from event_shift_role_user_account a join event_user_account b on b.event_user_account_id = a.event_user_account_id where b.event_id = $[eventId] and a.managed_by_organization_id = $[managedByOrganizationId];$sql$, now()
where not exists (select 1 from static_content where static_content_enum = 'list_all_event_shift_role_user_accounts');
