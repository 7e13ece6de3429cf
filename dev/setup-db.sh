#!/usr/bin/env bash
# Installs and starts a local PostgreSQL and creates the role and databases the service and tests use.
set -euo pipefail
if ! command -v pg_ctlcluster >/dev/null || [ -z "$(ls /usr/lib/postgresql 2>/dev/null)" ]; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
ver=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q "^$ver main" || pg_createcluster "$ver" main
pg_lsclusters -h | grep "^$ver main" | grep -q online || pg_ctlcluster "$ver" main start
for i in $(seq 30); do su postgres -c "psql -qAtc 'select 1'" >/dev/null 2>&1 && break; sleep 1; done
psql_su() { su postgres -c "psql -qAt -v ON_ERROR_STOP=1 -c \"$1\""; }
[ "$(psql_su "select 1 from pg_roles where rolname='pe_workflow'")" = 1 ] ||
  psql_su "create role pe_workflow login password 'pe_workflow'"
for db in pe_workflow pe_workflow_test ${PE_TEST_DB:-}; do
  [ "$(psql_su "select 1 from pg_database where datname='$db'")" = 1 ] || psql_su "create database $db owner pe_workflow"
done
